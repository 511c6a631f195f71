/*
 * Carries a single public boolean, result, which is false unless the sender sets it.
 */
package com.seldarel.event;

public class HnWeiXinPayEvent {

    public boolean result;
}
