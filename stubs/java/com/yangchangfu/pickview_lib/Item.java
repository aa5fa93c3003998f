/*
 * Stand-in for pickview_lib's Item (library not served here):
 * a small replacement written from the app's calls.
 */
package com.yangchangfu.pickview_lib;

import java.util.List;

/** One choice of a {@link PickView} column; its items fill the next column. */
public class Item {
    public String name;
    public List<Item> items;
}
