/*
 * Bundles the contact strings qq and wx, a user_id, login app ids and keys, an interface string
 * and type for Android and for iOS, a share_url, and one version bean per platform. Every field is
 * public with a pass-through getter and setter, and nothing is derived. Each value is therefore
 * only as valid as what was stored. The two version beans differ in shape: the Android one carries
 * a url and string info, while the iOS one has no url and untyped info.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class StartJHEntity {

    public String qq;
    public String wx;
    /**
     * user_id is an int that reads 0 when never set.
     */
    public int user_id;
    public String login_wxappid;
    /**
     * The four login_ fields are independent strings. None is checked for presence, so a null
     * appid or key passes through unchanged.
     */
    public String login_wxsecret;
    public String login_qqappid;
    public String login_qqkey;
    /**
     * Each platform pairs an int type with a String interface. The pair is only read and written
     * here, and no rule links the type to the string's content.
     */
    public int android_interface_type;
    public String android_interface;
    public int ios_interface_type;
    public String ios_interface;
    public String share_url;
    /**
     * Either version bean is null until set, so getIos_version() and getAz_version() need a null
     * check before is_save or info is read.
     */
    public IosVersionBean ios_version;
    public AzVersionBean az_version;

    public String getQq() {
        return qq;
    }

    public String getWx() {
        return wx;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getLogin_wxappid() {
        return login_wxappid;
    }

    public String getLogin_wxsecret() {
        return login_wxsecret;
    }

    public String getLogin_qqappid() {
        return login_qqappid;
    }

    public String getLogin_qqkey() {
        return login_qqkey;
    }

    public int getAndroid_interface_type() {
        return android_interface_type;
    }

    public String getAndroid_interface() {
        return android_interface;
    }

    public int getIos_interface_type() {
        return ios_interface_type;
    }

    public String getIos_interface() {
        return ios_interface;
    }

    public String getShare_url() {
        return share_url;
    }

    public IosVersionBean getIos_version() {
        return ios_version;
    }

    public AzVersionBean getAz_version() {
        return az_version;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setLogin_wxappid(String login_wxappid) {
        this.login_wxappid = login_wxappid;
    }

    public void setLogin_wxsecret(String login_wxsecret) {
        this.login_wxsecret = login_wxsecret;
    }

    public void setLogin_qqappid(String login_qqappid) {
        this.login_qqappid = login_qqappid;
    }

    public void setLogin_qqkey(String login_qqkey) {
        this.login_qqkey = login_qqkey;
    }

    public void setAndroid_interface_type(int android_interface_type) {
        this.android_interface_type = android_interface_type;
    }

    public void setAndroid_interface(String android_interface) {
        this.android_interface = android_interface;
    }

    public void setIos_interface_type(int ios_interface_type) {
        this.ios_interface_type = ios_interface_type;
    }

    public void setIos_interface(String ios_interface) {
        this.ios_interface = ios_interface;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setIos_version(IosVersionBean ios_version) {
        this.ios_version = ios_version;
    }

    public void setAz_version(AzVersionBean az_version) {
        this.az_version = az_version;
    }

    public static class IosVersionBean {

        public int is_save;
        /**
         * Declared as List<?>, so elements come back as Object and a caller must check or cast
         * each one. setInfo accepts a list of any element type.
         */
        public List<?> info;

        public int getIs_save() {
            return is_save;
        }

        public List<?> getInfo() {
            return info;
        }

        public void setIs_save(int is_save) {
            this.is_save = is_save;
        }

        public void setInfo(List<?> info) {
            this.info = info;
        }
    }

    /**
     * Has the same field set as UpdateEntity (is_save, url and info), but the two are separate
     * types and do not convert into each other.
     */
    public static class AzVersionBean {

        public int is_save;
        public String url;
        public List<String> info;

        public int getIs_save() {
            return is_save;
        }

        public String getUrl() {
            return url;
        }

        public List<String> getInfo() {
            return info;
        }

        public void setIs_save(int is_save) {
            this.is_save = is_save;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setInfo(List<String> info) {
            this.info = info;
        }
    }
}
