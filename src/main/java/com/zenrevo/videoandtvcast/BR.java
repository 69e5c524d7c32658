/*
 * Integer ids for bindable names; 0, _all, means every property changed.
 */
package com.zenrevo.videoandtvcast;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int viewModel = 2;
}
