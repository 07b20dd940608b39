package com.nd.sdp.imapp.fix;

/** Stand-in for the host's hot-fix marker class: empty, only referenced. */
public class Hack {
}
