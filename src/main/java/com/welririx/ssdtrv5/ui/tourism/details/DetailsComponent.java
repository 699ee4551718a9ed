package com.welririx.ssdtrv5.ui.tourism.details;

/**
 * Injects dependencies into {@link TourismDetailsFragment}.
 */
public interface DetailsComponent {

        /**
         * The only entry point; the base fragment calls it once on first attach.
         */
        void injectTourismDetailsFragment(TourismDetailsFragment fragment);
}
