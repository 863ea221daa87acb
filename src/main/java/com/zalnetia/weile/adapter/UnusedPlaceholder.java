/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zalnetia.weile.adapter;

class UnusedPlaceholder {
}
