package com.zenrevo.videoandtvcast.smartcast;

/**
 * Created by the home screens; none of its members is read, so it holds nothing.
 */
public class DeviceSpecs {
}
