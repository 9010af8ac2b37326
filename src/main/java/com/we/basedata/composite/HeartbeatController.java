/*
 * Serves a liveness probe at GET /heartbeat/alive and, as a configuration class, enables the
 * Apollo "application" namespace at order 10.
 */
package com.we.basedata.composite;

import com.ctrip.framework.apollo.spring.annotation.EnableApolloConfig;

import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/heartbeat")
@Configuration
@EnableApolloConfig(value ={"application"}, order = 10)
public class HeartbeatController {
	
	// @ResponseBody sends the returned string as the reply text, so it is not resolved as a view
	// name.
	@ResponseBody
	@GetMapping("alive")
	public Object alive() {
		return "I'm alive!!! Don't worry ^_^";
	}
}
