/*
 * Holds four lists from one response: adverts, banners, cartoon sections and notices. Each cartoon
 * section (CartoonBean) has a title, a rank_id and its own list of comics (CartoonBean.ListBean),
 * so the comics sit two levels below the root. All accessors read or write fields directly and no
 * list is created here, so each list stays null until it is assigned.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class IndexEntity {

    public List<AdvertBean> advert;
    public List<BannerBean> banner;
    public List<CartoonBean> cartoon;
    public List<NoticeBean> notice;

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<CartoonBean> getCartoon() {
        return cartoon;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public void setAdvert(List<AdvertBean> advert) {
        this.advert = advert;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setCartoon(List<CartoonBean> cartoon) {
        this.cartoon = cartoon;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    /**
     * A notice is just a name string and an intro string.
     */
    public static class NoticeBean {

        public String name;
        public String intro;

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }

    /**
     * Shares its four fields with DetailEntity.AdvertBean but is its own type, so code that
     * handles both needs separate paths or a field-by-field copy.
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

    public static class CartoonBean {

        public String title;
        public int rank_id;
        /**
         * Null until set; to callers, a section with no comics (an empty list) looks different
         * from a missing list (null).
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getRank_id() {
            return rank_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRank_id(int rank_id) {
            this.rank_id = rank_id;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Nested inside CartoonBean, so its full name is IndexEntity.CartoonBean.ListBean, which
         * keeps it distinct from the ListBean classes of the other entities.
         */
        public static class ListBean {

            public String cover;
            public String name;
            public String author;
            public int cartoon_id;
            /**
             * Not sent by the server: TwoFragment's centre pager sets "aaa" on the selected comic
             * and "" on the others. Defaults to "" rather than null, so reading it is safe.
             */
            public String aaa = "";

            public String getAaa() {
                return aaa;
            }

            public void setAaa(String aaa) {
                this.aaa = aaa;
            }

            public String getCover() {
                return cover;
            }

            public String getName() {
                return name;
            }

            public String getAuthor() {
                return author;
            }

            public int getCartoon_id() {
                return cartoon_id;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setCartoon_id(int cartoon_id) {
                this.cartoon_id = cartoon_id;
            }
        }
    }

    /**
     * A banner pairs an image with a cartoon_id, the same kind of int id used by
     * CartoonBean.ListBean and DetailEntity.
     */
    public static class BannerBean {

        public int cartoon_id;
        public String image;

        public int getCartoon_id() {
            return cartoon_id;
        }

        public String getImage() {
            return image;
        }

        public void setCartoon_id(int cartoon_id) {
            this.cartoon_id = cartoon_id;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
