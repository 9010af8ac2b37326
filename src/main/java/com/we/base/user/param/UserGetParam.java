/*
 * Lookup key for one user. The one-argument constructor fills only id and leaves name and
 * studentNumber null.
 */
package com.we.base.user.param;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 按 id、用户名或学号取用户(依次取第一个有值的)
 */
@Data
@NoArgsConstructor
public class UserGetParam implements Serializable {

    private long id;

    private String name;

    private String studentNumber;

    public UserGetParam(long id) {
        this.id = id;
    }
}
