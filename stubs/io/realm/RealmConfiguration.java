/*
 * Stand-in for Realm Java's io.realm.RealmConfiguration: names the in-memory store that a Realm
 * opens, by the app's files folder and the Realm's name, as a Realm file would be placed.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final File directory;
    private final String name;

    RealmConfiguration(File directory, String name) {
        this.directory = directory;
        this.name = name;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";

        public Builder() {
            directory = Realm.getFilesDir();
        }

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory, name);
        }
    }
}
