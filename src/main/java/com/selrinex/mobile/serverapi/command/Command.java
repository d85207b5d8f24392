/*
 * Contract for commands: start one with execute(), stop it with cancel().
 */
package com.selrinex.mobile.serverapi.command;

public interface Command {
	void execute();

	void cancel();
}
