/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.common.exception.impl;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * 登录超时(未登录)异常
 */
@ResponseStatus(HttpStatus.UNAUTHORIZED)
public class TimeoutException extends RuntimeException {

    public TimeoutException(String message) {
        super(message);
    }
}
