// Stand-in for Quark's API.
package org.violetmoon.quark.api;

public interface IQuarkButtonAllowed {}
