/*
 * Part of the stand-in for com.google.firebase:firebase-appindexing (see FirebaseUserActions).
 */
package com.google.firebase.appindexing;

public class Action {

    private final String type;
    private final String name;
    private final String url;
    private final String actionStatus;

    private Action(String type, String name, String url, String actionStatus) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.actionStatus = actionStatus;
    }

    public static class Builder {
        private final String type;
        private String name;
        private String url;
        private String actionStatus;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setActionStatus(String actionStatus) {
            this.actionStatus = actionStatus;
            return this;
        }

        /**
         * Builds even with no name or URL set, unlike the library, whose build throws when either
         * is missing.
         */
        public Action build() {
            return new Action(type, name, url, actionStatus);
        }
    }
}
