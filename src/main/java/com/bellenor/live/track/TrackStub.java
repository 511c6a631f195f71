/*
 * Declares an empty public class with no fields or methods.
 */
package com.bellenor.live.track;

public class TrackStub {}
