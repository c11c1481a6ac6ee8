/*
 * Extends FileProvider unchanged, giving the app its own provider class to register.
 */
package com.sydelix.ymat.utils;

import androidx.core.content.FileProvider;

public class DemoFileProvider extends FileProvider {

}
