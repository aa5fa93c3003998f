/*
 * Empty subclass of FileProvider, so it behaves exactly like FileProvider under its own class
 * name.
 */
package com.teldatix.store.util;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {
}
