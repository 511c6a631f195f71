/*
 * Lets a holder ask the IM service to retry its login.
 */
package com.dalriro.imservice;

public interface ImReconnectable {
    void reconnect();
}
