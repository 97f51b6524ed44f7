/*
 * Gson-shaped model of a course album reply, where data holds a list of items, each with an id and
 * an is_love string that setIs_love can change after parsing.
 */
package com.galtalin.renyi.model;

import java.util.List;

public class CourseAlbumBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String id;
        private String is_love;

        public String getId() {
            return id;
        }

        public String getIs_love() {
            return is_love;
        }

        public void setIs_love(String is_love) {
            this.is_love = is_love;
        }
    }
}
