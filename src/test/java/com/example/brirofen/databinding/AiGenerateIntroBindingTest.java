package com.example.brirofen.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AiGenerateIntroBindingTest {

  @Test
  public void inflatesTheAiIntroPageWithItsTitle() {
    Context context = RuntimeEnvironment.getApplication();
    context.setTheme(R.style.AppTheme);
    AiGenerateIntroBinding binding = AiGenerateIntroBinding.inflate(LayoutInflater.from(context), null);
    TextView title = binding.getRoot().findViewById(R.id.title);
    assertEquals(context.getString(R.string.ai_generate_intro_title), title.getText().toString());
  }
}
