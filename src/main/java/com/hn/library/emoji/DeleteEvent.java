/*
 * Empty event posted on EventBus when the grid's delete cell is tapped.
 */
package com.hn.library.emoji;

public class DeleteEvent {
}
