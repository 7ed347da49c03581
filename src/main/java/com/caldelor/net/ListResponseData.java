package com.caldelor.net;

import java.io.Serializable;

/**
 * Base of the V8 list payloads; each subclass adds its own data list.
 */
public class ListResponseData implements Serializable {
}
