/*
 * Callback for view and icon clicks, each given a position.
 */
package com.cyveto.model;

public interface INavigation {
    void onViewClick(int position);

    void onIconClick(int position);
}
