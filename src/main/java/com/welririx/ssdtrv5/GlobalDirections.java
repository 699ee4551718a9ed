/*
 * Offers one navigation action, reached through the static companion instance, that navigates by
 * the actionGlobalHome id with no arguments.
 */
package com.welririx.ssdtrv5;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class GlobalDirections{

    public static final class Companion{


        private Companion(){}


        public final  NavDirections actionGlobalHome(){

                return new ActionOnlyNavDirections(R.id.actionGlobalHome);
        }

    }

    public static final Companion companion = new Companion();

}
