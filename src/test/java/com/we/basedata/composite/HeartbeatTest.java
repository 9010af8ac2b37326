/*
 * Starts the whole application on a random port and checks that a plain GET of the heartbeat path,
 * sent with no extra headers, answers 200 with the fixed greeting body.
 */
package com.we.basedata.composite;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class HeartbeatTest {

	@Autowired
	private TestRestTemplate rest;

	@Test
	void aliveAnswersWithoutLoginHeaders() {
		// TestRestTemplate resolves the relative path against the port the server was given.
		ResponseEntity<String> response = rest.getForEntity("/heartbeat/alive", String.class);
		assertEquals(200, response.getStatusCodeValue());
		assertEquals("I'm alive!!! Don't worry ^_^", response.getBody());
	}
}
