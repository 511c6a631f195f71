package com.garvedor.module_debug.bean;

/**
 * SKELETON
 */
public class TrackLogBean {
}
