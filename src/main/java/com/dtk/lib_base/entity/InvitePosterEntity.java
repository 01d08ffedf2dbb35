/*
 * Read-only holder of an invite code, a download address and a list of poster strings, with no
 * setters or constructor.
 */
package com.dtk.lib_base.entity;

import java.util.List;

public class InvitePosterEntity {

    private String inviteCode;
    private String downloadAddress;
    private List<String> posterList;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public List<String> getPosterList() {
        return posterList;
    }
}
