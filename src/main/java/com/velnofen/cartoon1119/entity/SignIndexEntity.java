/*
 * Collects a gold value, two ints is_sign and sign, a list of integers and a list of TaskListBean
 * tasks. Fields are public and accessors pass values through without checks, so callers must guard
 * against null lists.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class SignIndexEntity {

    /**
     * gold is a String here, whereas SignEntity.gold and TaskListBean.gold are ints, so moving a
     * value between them needs a conversion.
     */
    public String gold;
    public int is_sign;
    public int sign;
    /**
     * Elements are boxed Integers, so an element can be null, and unboxing a null element into an
     * int throws NullPointerException.
     */
    public List<Integer> sign_list;
    public List<TaskListBean> task_list;

    public String getGold() {
        return gold;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public int getSign() {
        return sign;
    }

    public List<Integer> getSign_list() {
        return sign_list;
    }

    public List<TaskListBean> getTask_list() {
        return task_list;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setSign_list(List<Integer> sign_list) {
        this.sign_list = sign_list;
    }

    public void setTask_list(List<TaskListBean> task_list) {
        this.task_list = task_list;
    }

    public static class TaskListBean {

        public int gold;
        public String image;
        public int is_complete;
        /**
         * jump and is_complete are ints stored and returned as-is; no code here maps their values
         * to any action.
         */
        public int jump;
        public String name;
        public int task_id;
        /**
         * Starts as the string "0", so an unfilled task returns "0", not null. Compare it with
         * equals, since == on Strings tests identity.
         */
        public String type="0";

        public int getGold() {
            return gold;
        }

        public String getImage() {
            return image;
        }

        public int getIs_complete() {
            return is_complete;
        }

        public int getJump() {
            return jump;
        }

        public String getName() {
            return name;
        }

        public int getTask_id() {
            return task_id;
        }

        public String getType() {
            return type;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_complete(int is_complete) {
            this.is_complete = is_complete;
        }

        public void setJump(int jump) {
            this.jump = jump;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTask_id(int task_id) {
            this.task_id = task_id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
