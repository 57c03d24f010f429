/*
 * Stand-in for AMap's search SDK (com.amap.api:search, package com.amap.api.services), which needs
 * AMap's server: it keeps the classes and members the app calls and answers from core.Places.
 * This class: the answer to an address search (address to point), which the app never starts; it
 * only names the type in its listeners.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
