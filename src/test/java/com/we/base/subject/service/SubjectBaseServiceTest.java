/*
 * Checks ISubjectBaseService. A subject added under an app id taken from nanoTime is read back by
 * id, by name, by id list, by app, and in the defaults-or-app list. Each result is compared with
 * the dto from addOne using equals. Further tests expect null for an unknown id and a
 * ParamException for a blank code.
 */
package com.we.base.subject.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.common.param.BaseParam;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.param.SubjectAddParam;
import com.we.base.subject.param.SubjectGetByNameParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.basedata.composite.Application;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SubjectBaseServiceTest {

	@Autowired
	private ISubjectBaseService subjectBaseService;

	private static SubjectAddParam param(String name, String code, long appId) {
		SubjectAddParam param = new SubjectAddParam();
		param.setName(name);
		param.setCode(code);
		param.setAppId(appId);
		return param;
	}

	@Test
	void subjectKeptAndFound() {
		long appId = System.nanoTime();
		String name = "数学" + appId;
		SubjectDto subject = subjectBaseService.addOne(param(name, "MATH", appId));
		// The query parameter takes the app through setCurrentAppId, while the add parameter uses
		// setAppId.
		BaseParam app = new BaseParam();
		app.setCurrentAppId(appId);

		assertEquals(subject, subjectBaseService.get(subject.getId()));
		assertEquals(List.of(subject), subjectBaseService.getByName(new SubjectGetByNameParam(name)));
		assertEquals(List.of(subject), subjectBaseService.findBySubjectDto(List.of(subject.getId())));
		// The app id is fresh, so listing by app must return exactly this one subject.
		assertEquals(List.of(subject), subjectBaseService.listByAppId(app));
		// contains is used because the defaults are listed alongside this app's subject.
		assertTrue(subjectBaseService.listByDefaultOrAppId(app).contains(subject));
	}

	@Test
	void unknownIdFindsNothing() {
		// A negated nanoTime is used as an id expected not to exist. get then returns null rather
		// than throwing.
		assertNull(subjectBaseService.get(-System.nanoTime()));
	}

	@Test
	void blankCodeRefused() {
		ParamException e = assertThrows(ParamException.class,
				() -> subjectBaseService.addOne(param("语文", "", 1L)));
		assertTrue(e.getMessage().startsWith("code"), e.getMessage());
	}
}
