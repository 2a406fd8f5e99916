/*
 * DataBean wraps the list of referred clients. Each entry holds the client's id, name and joining
 * time, all as text.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * The clients that the user referred, with when each joined.
 */
public class ClientRecommendBean {
    public static class DataBean {
        private List<RecommendClientListBean> recommendClientList;

        public List<RecommendClientListBean> getRecommendClientList() {
            return recommendClientList;
        }

        public static class RecommendClientListBean {
            /**
             * id is text here, while ClientBean's ids are int.
             */
            private String id;
            private String name;
            /**
             * Kept as the server's text; nothing here parses it as a date.
             */
            private String recommendationTime;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRecommendationTime() {
                return recommendationTime;
            }
        }
    }
}
