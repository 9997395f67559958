/*
 * Declares an empty interface that adds no methods or constants to implementers.
 */
package com.evnotor.dlt.Api;

public interface ApiEndpointInterface {

}
