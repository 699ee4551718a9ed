package com.welririx.ssdtrv5.ui.information;

import androidx.navigation.p_2;

import com.welririx.ssdtrv5.R;

/**
 * Navigation actions out of the info screen; none of them carry arguments.
 */
public final class InfoFragmentDirections {
  public static final InfoFragmentDirections.Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(m.a0.c.g_2 marker) {
      this();
    }

    /**
     * Each action only wraps its destination id, so the nav graph must define that id.
     */
    public final p_2 toInfoCost() {
      return new androidx.navigation.a(R.id.actionInfoCost);
    }

    public final p_2 toInfoTransport() {
      return new androidx.navigation.a(R.id.actionInfoTransport);
    }

    public final p_2 toInfoPhone() {
      return new androidx.navigation.a(R.id.actionInfoPhone);
    }

    public final p_2 toInfoResidence() {
      return new androidx.navigation.a(R.id.actionInfoResidence);
    }

    public final p_2 toInfoMoney() {
      return new androidx.navigation.a(R.id.actionInfoMoney);
    }
  }
}
