package com.example.cat;

/**
 * Marks the parts of the game that hold its state: the activity and the shop.
 */
public interface GameState {
}
