/*
 * Holds the text fragment matched against user names.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 按用户名关键字模糊查询
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserKeyWordParam implements Serializable {

    private String keyword;
}
