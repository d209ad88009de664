/*
 * Closed set of three display modes, Tile, Grid and List, each a single shared instance. The
 * private constructors keep out other subclasses and extra instances, so modes can be compared by
 * identity.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class DisplayMode {
    private DisplayMode() {
    }

    public static final class Tile extends DisplayMode {
        @NotNull
        public static final Tile INSTANCE = new Tile();

        private Tile() {
            super();

        }
    }

    public static final class Grid extends DisplayMode {
        @NotNull
        public static final Grid INSTANCE = new Grid();

        private Grid() {
            super();

        }
    }

    public static final class List extends DisplayMode {
        @NotNull
        public static final List INSTANCE = new List();

        private List() {
            super();

        }
    }
}
