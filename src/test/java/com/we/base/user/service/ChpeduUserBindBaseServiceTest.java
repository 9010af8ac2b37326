/*
 * Integration test for the bind between a platform user and a chpedu account. It adds one row,
 * requires it to be found by each of its three keys, then requires it to be gone after delete.
 */
package com.we.base.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.we.base.user.dto.ChpeduUserBindDto;
import com.we.base.user.param.ChpeduUserBindAddParam;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ChpeduUserBindBaseServiceTest {

    @Autowired
    private IChpeduUserBindBaseService chpeduUserBindBaseService;

    @Test
    void bindIsFoundByEitherUser() {
        // All three lookup keys derive from this one value, e.g. 42 gives cp42 and num42, so each
        // lookup can be rebuilt without storing extra state.
        long zhlUserId = System.nanoTime();
        ChpeduUserBindDto bind = chpeduUserBindBaseService.addOne(
                new ChpeduUserBindAddParam(zhlUserId, "cp" + zhlUserId, "赵六", "num" + zhlUserId, 1L, 1L));

        assertEquals(bind.getId(), chpeduUserBindBaseService.getByZhlUserId(zhlUserId).getId());
        assertEquals(zhlUserId, chpeduUserBindBaseService.getByChpeduUserId("cp" + zhlUserId).getZhlUserId());
        assertEquals(zhlUserId, chpeduUserBindBaseService.getByChpeduUserNumber("num" + zhlUserId).getZhlUserId());
        // Delete is by row id, but absence is checked through the platform user id, which must now
        // give null rather than throw.
        chpeduUserBindBaseService.delete(bind.getId());
        assertNull(chpeduUserBindBaseService.getByZhlUserId(zhlUserId));
    }
}
