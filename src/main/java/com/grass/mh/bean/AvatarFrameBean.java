/*
 * It is the data of a BaseRes, so the frame names sit at data.data in the answer.
 */
package com.grass.mh.bean;

import java.util.List;

/**
 * The avatar frames the backend offers, by name.
 */
public class AvatarFrameBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
