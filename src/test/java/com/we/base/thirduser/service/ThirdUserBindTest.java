package com.we.base.thirduser.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.thirduser.param.ThirdUserBindAddParam;
import com.we.base.thirduser.param.ThirdUserBindSearchParam;
import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ThirdUserBindTest {

    @Autowired
    private IThirdUserBindBaseService service;

    private ThirdUserBindDto bind() {
        ThirdUserBindAddParam add = new ThirdUserBindAddParam();
        add.setZhlUserId(System.nanoTime());
        add.setThirdUserId("tu" + System.nanoTime());
        add.setThirdUserName("name");
        add.setState(1);
        add.setThirdAppId(System.nanoTime());
        return service.addOne(add);
    }

    @Test
    void bindIsFoundBothWays() {
        ThirdUserBindDto made = bind();
        ThirdUserBindSearchParam byThird = new ThirdUserBindSearchParam(made.getThirdUserId());
        byThird.setThirdAppId(made.getThirdAppId());
        assertEquals(made.getZhlUserId(), service.listByParam(byThird).get(0).getZhlUserId());
        ThirdUserBindSearchParam byZhl = new ThirdUserBindSearchParam();
        byZhl.setZhlUserId(made.getZhlUserId());
        assertEquals(made.getThirdUserId(), service.listByParam(byZhl).get(0).getThirdUserId());
        assertEquals(made.getId(), service.getThirdUserInfo(made.getThirdUserId()).getId());
    }

    @Test
    void stateChangesAndBindIsDeletedByPlatformUser() {
        ThirdUserBindDto made = bind();
        ThirdUserBindSearchParam byZhl = new ThirdUserBindSearchParam();
        byZhl.setZhlUserId(made.getZhlUserId());
        assertEquals(1, service.updateUserState(made.getZhlUserId(), 2));
        assertEquals(2, service.listByParam(byZhl).get(0).getState());
        assertEquals(1, service.deleteByZhlId(made.getZhlUserId()));
        assertTrue(service.listByParam(byZhl).isEmpty());
    }
}
