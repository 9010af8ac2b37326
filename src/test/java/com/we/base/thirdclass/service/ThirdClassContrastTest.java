package com.we.base.thirdclass.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdclass.param.ThirdClassContrastAddParam;
import com.we.base.thirdclass.param.ThirdClassQueryParam;
import com.we.core.common.exception.impl.ParamException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ThirdClassContrastTest {

    @Autowired
    private IThirdClassContrastBaseService baseService;

    @Autowired
    private IThirdClassDubboService dubboService;

    private ThirdClassContrastDto contrast() {
        ThirdClassContrastAddParam add = new ThirdClassContrastAddParam();
        add.setZhlClassId(System.nanoTime());
        add.setThirdClassId("tc" + System.nanoTime());
        add.setThirdAppId(System.nanoTime());
        add.setAppId(1L);
        return baseService.addOne(add);
    }

    @Test
    void baseServiceFindsContrastBothWays() {
        ThirdClassContrastDto made = contrast();
        ThirdClassQueryParam byZhl = new ThirdClassQueryParam();
        byZhl.setZhlClassId(made.getZhlClassId());
        byZhl.setThirdAppId(made.getThirdAppId());
        assertEquals(made.getThirdClassId(), baseService.getByZhlCondition(byZhl).getThirdClassId());
        ThirdClassQueryParam byThird = new ThirdClassQueryParam();
        byThird.setThirdClassId(made.getThirdClassId());
        byThird.setThirdAppId(made.getThirdAppId());
        assertEquals(made.getZhlClassId(), baseService.getByThirdCondition(byThird).getZhlClassId());
    }

    @Test
    void dubboServiceFindsContrastBothWays() {
        ThirdClassContrastDto made = contrast();
        assertEquals(made.getId(), dubboService.getByZhlCondition(made.getThirdAppId(), made.getZhlClassId()).getId());
        assertEquals(made.getId(), dubboService.getByThirdCondition(made.getThirdAppId(), made.getThirdClassId()).getId());
    }

    @Test
    void dubboLookupsWithoutTheirKeyAreRefused() {
        ThirdClassQueryParam param = new ThirdClassQueryParam();
        param.setThirdAppId(1L);
        assertEquals("参数缺失", assertThrows(ParamException.class, () -> dubboService.getByZhlCondition(param)).getMessage());
        assertEquals("参数缺失", assertThrows(ParamException.class, () -> dubboService.getByThirdCondition(param)).getMessage());
    }
}
