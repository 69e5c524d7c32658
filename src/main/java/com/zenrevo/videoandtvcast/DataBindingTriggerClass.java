package com.zenrevo.videoandtvcast;

/**
 * A stub class that triggers the databinding annotation processor.
 */
public class DataBindingTriggerClass {
}
