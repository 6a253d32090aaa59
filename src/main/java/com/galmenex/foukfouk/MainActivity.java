/*
 * Empty Activity subclass that the splash tests expect consent to open.
 */
package com.galmenex.foukfouk;

import android.app.Activity;

public class MainActivity extends Activity {
}
