/*
 * Holds the data for one comic: scalar fields for its id, monthlys, name, intro, cover, collect
 * flag and monthlys_rank. It also holds lists of monthly users, recommendations, adverts, comments
 * and string labels, and each list except labels has its own nested bean type with plain getters
 * and setters. Nothing is validated or copied: the getters return the stored list objects, so
 * changes made through them change this entity, and any list that was never assigned is null.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class DetailEntity {

    public int cartoon_id;
    /**
     * monthlys and monthlys_rank are separate ints; both read 0 when absent.
     */
    public int monthlys;
    public String name;
    public String intro;
    public String cover;
    /**
     * An int flag, not a boolean: 1 when the user has collected the comic.
     */
    public int is_collect;
    public int monthlys_rank;
    /**
     * Each of these lists is null until assigned, so callers that iterate over them need a null
     * check.
     */
    public List<MonthlysUserBean> monthlys_user;
    public List<RecommendBean> recommend;
    public List<AdvertBean> advert;
    public List<CommentBean> comment;
    /**
     * Labels are bare strings with no nested bean.
     */
    public List<String> label;

    public int getCartoon_id() {
        return cartoon_id;
    }

    public int getMonthlys() {
        return monthlys;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getCover() {
        return cover;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getMonthlys_rank() {
        return monthlys_rank;
    }

    public List<MonthlysUserBean> getMonthlys_user() {
        return monthlys_user;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setCartoon_id(int cartoon_id) {
        this.cartoon_id = cartoon_id;
    }

    public void setMonthlys(int monthlys) {
        this.monthlys = monthlys;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setMonthlys_rank(int monthlys_rank) {
        this.monthlys_rank = monthlys_rank;
    }

    public void setMonthlys_user(List<MonthlysUserBean> monthlys_user) {
        this.monthlys_user = monthlys_user;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setAdvert(List<AdvertBean> advert) {
        this.advert = advert;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    /**
     * One row of the monthlys_user list: the user's own monthlys int together with head and
     * username strings.
     */
    public static class MonthlysUserBean {

        public int monthlys;
        public String head;
        public String username;

        public int getMonthlys() {
            return monthlys;
        }

        public String getHead() {
            return head;
        }

        public String getUsername() {
            return username;
        }

        public void setMonthlys(int monthlys) {
            this.monthlys = monthlys;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * A recommended comic reduced to cartoon_id, cover and name; its id has the same int type as
     * DetailEntity.cartoon_id.
     */
    public static class RecommendBean {

        public int cartoon_id;
        public String cover;
        public String name;

        public int getCartoon_id() {
            return cartoon_id;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public void setCartoon_id(int cartoon_id) {
            this.cartoon_id = cartoon_id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has the same four fields as IndexEntity.AdvertBean but is a separate class, so one cannot be
     * assigned to the other without copying field by field.
     */
    public static class AdvertBean {

        public int size;
        public String image;
        public String url;
        public int advert_id;

        public int getSize() {
            return size;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public int getAdvert_id() {
            return advert_id;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAdvert_id(int advert_id) {
            this.advert_id = advert_id;
        }
    }

    /**
     * One comment: username and head, created_at, content, and the ints is_like, likes, comments
     * and comment_id.
     */
    public static class CommentBean {

        public String username;
        public String created_at;
        /**
         * is_like is an int rather than a boolean, and it is kept apart from the likes int.
         */
        public int is_like;
        public int comments;
        public int comment_id;
        public String head;
        public int likes;
        public String content;

        public String getUsername() {
            return username;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getIs_like() {
            return is_like;
        }

        public int getComments() {
            return comments;
        }

        public int getComment_id() {
            return comment_id;
        }

        public String getHead() {
            return head;
        }

        public int getLikes() {
            return likes;
        }

        public String getContent() {
            return content;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
