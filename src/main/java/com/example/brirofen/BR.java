/*
 * Empty class in the app package; it declares no binding ids.
 */
package com.example.brirofen;

public class BR {
}
