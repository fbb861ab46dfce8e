package com.britefen.beach.head.resources;

/**
 * Classe contenant les ressources du projet
 */
public final class R {
    private R() {}

    /**
     * contient les ressources brutes (sons) du projet
     *
     */
    public static final class raw {
        private raw() {}

        public static final int boing = 0x7f0c0000;
    }
}
