package com.priderex.caesar.sdk.service;

/**
 * Handed to the loaded job; it calls jobFinished() when its work ends.
 */
public interface JobListener {

    void jobFinished();
}
