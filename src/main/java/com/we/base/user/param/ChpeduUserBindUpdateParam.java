/*
 * Values for changing a binding chosen by id. Only the platform-side id, name and number are here,
 * so the linked platform user cannot be changed through it.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 修改国家教育平台用户绑定
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ChpeduUserBindUpdateParam implements Serializable {

    private long id;

    private String cpeduUserId;

    private String cpeduUserName;

    private String cpeduUserNumber;
}
