// Stand-in for Quark's API.
package org.violetmoon.quark.api;

/** Marks a screen that Quark may add its buttons to. */
public interface IQuarkButtonAllowed {}
