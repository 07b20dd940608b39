/*
 * Wraps a list of user uris as the "uris" JSON body used when adding members to or removing them
 * from the whitelist.
 */
package com.nd.sdp.im.group.banned.sdk.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.imapp.fix.Hack;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SetWLSpeakableParam {

    @JsonProperty("uris")
    private List<String> mUris;

    public SetWLSpeakableParam(List<String> uris) {
        // The list is stored as given, and null is not replaced.
        mUris = uris;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
