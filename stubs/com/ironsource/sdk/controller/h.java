// Stand-in for the IronSource SDK, which cannot be had here: only the members this project calls.
package com.ironsource.sdk.controller;

public class h {
}
