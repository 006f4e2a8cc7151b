package com.obnorel.instatracker;

/**
 * Ids of the layouts' binding variables, in alphabetical order as the Impl classes use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int listener = 2;

  public static final int onboardingPage = 3;

  public static final int user = 4;

  public static final int view = 5;

  public static final int viewModel = 6;
}
