package com.valrerel.haoniucookingoilgov.response;

/**
 * Payload of the version check (update/getVersion).
 */
public class CheckNewVersionResponse {
}
