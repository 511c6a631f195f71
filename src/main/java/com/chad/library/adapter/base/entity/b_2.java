package com.chad.library.adapter.base.entity;

/**
 * {@link MultiItemEntity} under the name these models use.
 */
public interface b_2 extends MultiItemEntity {
}
