/*
 * Returns a random UUID as 32 hex characters with its hyphens removed; the return-order code uses
 * it for gr_uuid.
 */
package com.jalvono.dubbo.utils;

import java.util.UUID;

public class UUIDGenerator {

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
