package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * Where a tap leads: jump_type 1 is a goods (jump_value its id); other types follow jump_value.
 */
public class JumpBean implements Serializable {

    private int jump_type;
    private String jump_value;

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }
}
