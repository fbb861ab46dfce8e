package com.britefen.beach.head;

/**
 * class du manifest contenant les permissions du build
 */
public final class Manifest {
	
	/**
	 * classe contenant la permission Android Push
	 *
	 */
    public static final class permission {
        /**
         * Prefixed with this package name, so it must follow any package rename.
         */
        public static final String C2D_MESSAGE = "com.britefen.beach.head.permission.C2D_MESSAGE";
    }
}
